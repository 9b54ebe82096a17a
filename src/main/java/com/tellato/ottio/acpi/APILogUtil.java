/*
 * Prints tagged log lines to standard output, gated by one static flag that starts false, so i, e,
 * w and d print nothing until setLogIsOpen(true) is called. Each line is a level prefix, then the
 * tag, then the message; for example, i("Net", "ok") prints "[info/ OTT_API] Net : ok".
 */
package com.tellato.ottio.acpi;

public class APILogUtil
{
    private static final String TAG = "OTT_API";
    
    private static boolean mIsOpen = false;
  
    public static void setLogIsOpen(boolean isOpen) 
    {
        mIsOpen = isOpen;
    }
    
    public static void i(String tag, String msg) 
    { 
        if(mIsOpen)
        {
            String line = "[info/ OTT_API] " +tag +" : " +msg; 
            System.out.println(line);
        }

    }
  
    public static void e(String tag, String msg) 
    { 
        if(mIsOpen)
        {
            String line = "[error/ OTT_API] " +tag +" : " +msg; 
            System.out.println(line); 
        }

    }
  
    public static void w(String tag, String msg) 
    { 
        if(mIsOpen)
        {
            String line = "[warning/ OTT_API] " +tag +" : " +msg; 
            System.out.println(line); 
        }

    }
  
    public static void d(String tag, String msg) 
    { 
        if(mIsOpen)
        {
            String line = "[debug/ OTT_API] " +tag +" : " +msg; 
            System.out.println(line); 
        }

    }
    
    

}

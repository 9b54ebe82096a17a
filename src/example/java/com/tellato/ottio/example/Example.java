package com.tellato.ottio.example;

import com.tellato.ottio.acpi.OTTEPG;
import com.tellato.ottio.acpi.OTTIOACPIManager;
import com.tellato.ottio.aidl.ParcelEPGInfo;
import com.tellato.ottio.aidl.ParcelEPGList;
import com.tellato.ottio.aidl.ParcelIOServerURI;
import com.tellato.ottio.stubs.StandInBackEnd;

/**
 * The library as a caller uses it, against the stand-in back end in stubs/: init once, then the
 * facades. OTTIpUrl is left unset, so no Redis is needed and every call reaches the back end.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		StandInBackEnd backEnd = StandInBackEnd.start();
		ParcelIOServerURI uris = new ParcelIOServerURI();
		uris.setOTTAPIUrl(backEnd.url());
		// Call init before any facade, so each facade call below goes to the URL set just above.
		OTTIOACPIManager.init(uris);

		// The arguments are model then type. EpgTest shows the same pair giving two entries.
		ParcelEPGList epg = new OTTEPG().getEPGList("home", "tab");
		System.out.println("EPG entries: " + epg.getTotal());
		for (ParcelEPGInfo info : epg.getEPGList()) {
			System.out.println("  " + info.getID() + " " + info.getName() + " (" + info.getDescription() + ")");
		}
		// Stop the back end only after the last call, because every call above needs it running.
		backEnd.stop();
	}
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.tellato.ottio.acpi;

public class OTTAppStore
{
}

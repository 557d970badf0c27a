// Stand-in for the event transport's backend factory, made by class name from metadata.
package com.google.android.datatransport.cct;

/**
 * Unlike the real factory, this one has no create method and makes no backend.
 */
public class CctBackendFactory {
    public CctBackendFactory() {
    }
}

/*
 * Loads the native library hello-jni when the class is first initialized and exposes three native
 * methods implemented there.
 */
package com.talvalix.health.doctor.utils.common;

public class EcgAnalyzer {
    static {
        System.loadLibrary("hello-jni");
    }

    public native char init();
    public native char analyzeEcg(int iEcgData);
    public native EcgResult getEcgResult(EcgResult result);
}

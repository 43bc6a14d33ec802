/*
 * Plain holder of nine public int measurements, used as both the argument and the return type of
 * EcgAnalyzer.getEcgResult.
 */
package com.talvalix.health.doctor.utils.common;

public class EcgResult
{
    public int mcHrate25s;   //心率
    public int mcHrate;       //心率
    public int mFlagR;         //标记
    public int mRPEAK25s;       //RR峰值
    public int mRR25s;         //RR平均值
    public int mRRMax25s;       //RR最大值
    public int mRRMin25s;       //RR最小值
    public int mRSRATIO25s;       //RS 的比值
    public int mSDNN25s;       //SDNN的值

    /**
     * Arguments are assigned in declaration order, so callers must pass the nine values in that
     * same sequence.
     */
    public EcgResult(int mcHrate25s, int mcHrate, int mFlagR, int mRPEAK25s, int mRR25s, int mRRMax25s, int mRRMin25s, int mRSRATIO25s, int mSDNN25s) {
        this.mcHrate25s = mcHrate25s;
        this.mcHrate = mcHrate;
        this.mFlagR = mFlagR;
        this.mRPEAK25s = mRPEAK25s;
        this.mRR25s = mRR25s;
        this.mRRMax25s = mRRMax25s;
        this.mRRMin25s = mRRMin25s;
        this.mRSRATIO25s = mRSRATIO25s;
        this.mSDNN25s = mSDNN25s;
    }
}

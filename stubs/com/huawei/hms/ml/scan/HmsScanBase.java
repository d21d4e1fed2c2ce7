// Stand-in for Huawei Scan Kit's HmsScanBase (com.huawei.hms.ml.scan): the barcode scan types.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    /** Every barcode type the scanner knows. */
    public static final int ALL_SCAN_TYPE = 0;
    public static final int CODE128_SCAN_TYPE = 64;
}

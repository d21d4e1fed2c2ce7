// Stand-in for Huawei Scan Kit's HmsScanBase (com.huawei.hms.ml.scan): the barcode scan types.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int CODE128_SCAN_TYPE = 64;
}

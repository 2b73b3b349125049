package uk.co.norralio.cyrilor.app.feature.map.service.conversion;

public abstract class BngUtil {
    // Grid square letters by row, southernmost row first
    public static final String[] letterGrid = {
            "VWXYZ",
            "QRSTU",
            "LMNOP",
            "FGHJK",
            "ABCDE"
    };
}

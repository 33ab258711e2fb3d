package com.mitavio.yyh.util;

/**
 * Shared keys and the page size of the lists.
 */
public class Contact {

    /**
     * Items per page of the paged lists.
     */
    public static final int PAGE = 10;

    /**
     * Intent extra keys.
     */
    public static final String ID = "id";
    public static final String COMMENT_ID = "comment_id";

    /**
     * SPUtils keys of the section titles the server sends (baseBanner str1..str8).
     */
    public static final String MXH = "mxh";
    public static final String DKJZ = "dkjz";
    public static final String QZZX = "qzzx";
    public static final String BL = "bl";
    public static final String SP = "sp";
    public static final String HY = "hy";
    public static final String WK = "wk";
    public static final String OTH = "oth";
}

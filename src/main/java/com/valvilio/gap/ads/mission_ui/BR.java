package com.valvilio.gap.ads.mission_ui;

/**
 * Data-binding variable ids of the portal's layouts, numbered as in the app's table.
 */
public class BR {
    public static final int _all = 0;
    public static final int errorText = 22;
    public static final int headerTitle = 38;
    public static final int infoText = 42;
    public static final int portalViewModel = 70;
}

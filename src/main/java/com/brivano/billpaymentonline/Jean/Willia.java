package com.brivano.billpaymentonline.Jean;

/**
 * One entry of a list: a board or one of the maker's apps. The icon is an asset path for the
 * boards and an address for the maker's apps.
 */
public class Willia {
    private final String name;
    private final String icon;
    private final String link;

    public Willia(String name, String icon, String link) {
        this.name = name;
        this.icon = icon;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}

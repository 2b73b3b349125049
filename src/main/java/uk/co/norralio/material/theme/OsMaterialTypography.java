/*
 * Bundles display typography, text typography and sizes in final fields set once. It has no equals
 * of its own, so instances compare by identity.
 */
package uk.co.norralio.material.theme;

public final class OsMaterialTypography {
    public final OsMaterialDisplayTypography displayTypography;

    public final OsMaterialTextTypography textTypography;

    public final OsMaterialSizes sizes;

    public OsMaterialTypography(OsMaterialDisplayTypography osMaterialDisplayTypography, OsMaterialTextTypography osMaterialTextTypography, OsMaterialSizes osMaterialSizes) {
        this.displayTypography = osMaterialDisplayTypography;
        this.textTypography = osMaterialTextTypography;
        this.sizes = osMaterialSizes;
    }
}

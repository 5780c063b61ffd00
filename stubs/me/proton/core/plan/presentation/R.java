// Stand-in for the account library's plan R class: only the ids DynamicEntitlementStorageViewBinding reads. No screen of
// the app shows the plan storage row, so its layout is not shipped and these ids name no resource.
package me.proton.core.plan.presentation;

public final class R {
  public static final class id {
    public static final int icon = 0;
    public static final int progress = 0;
    public static final int spacer = 0;
    public static final int tagText = 0;
    public static final int text = 0;
  }

  public static final class layout {
    public static final int dynamic_entitlement_storage_view = 0;
  }
}

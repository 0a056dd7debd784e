// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.client.resource;

public enum StandardItemModelParents {
	DEFAULT("item/generated"), HANDHELD("item/handheld");
	private final String parent;
	StandardItemModelParents(String parent) { this.parent = parent; }
	public String getParent() { return parent; }
}

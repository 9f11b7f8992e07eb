// Stand-in.
package net.minecraft.item;

public class Items {
	public static final Item field_234758_kU_ = new Item(new Item.Properties());
}

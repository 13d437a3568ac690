// Stand-in for Minecraft 1.7.10's ItemStack, not the real class: an item, a count, a damage and an
// optional tag; a custom name lives in the tag's "display" compound as in Minecraft.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private int damage;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public int func_77976_d() {
		return item.func_77639_j();
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	public NBTTagCompound func_77978_p() {
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag) {
		field_77990_d = tag;
	}

	public ItemStack func_151001_c(String name) {
		if (field_77990_d == null)
			field_77990_d = new NBTTagCompound();
		NBTTagCompound display = field_77990_d.func_74775_l("display");
		display.func_74778_a("Name", name);
		field_77990_d.func_74782_a("display", display);
		return this;
	}

	/**
	 * Unlike Minecraft, an empty custom name counts as none here.
	 */
	public String func_82833_r() {
		if (field_77990_d != null && !field_77990_d.func_74775_l("display").func_74779_i("Name").isEmpty())
			return field_77990_d.func_74775_l("display").func_74779_i("Name");
		return item.func_77653_i(this);
	}

	/**
	 * Saves the registry name and int Count and Damage; Minecraft saves a numeric short id, a byte
	 * Count and a short Damage.
	 */
	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74778_a("id", GameRegistry.nameOf(item));
		tag.func_74768_a("Count", field_77994_a);
		tag.func_74768_a("Damage", damage);
		if (field_77990_d != null)
			tag.func_74782_a("tag", field_77990_d.func_74737_b());
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = GameRegistry.items.get(tag.func_74779_i("id"));
		if (item == null)
			return null;
		ItemStack stack = new ItemStack(item, tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
		if (tag.func_74764_b("tag"))
			stack.field_77990_d = (NBTTagCompound) tag.func_74775_l("tag").func_74737_b();
		return stack;
	}

	@Override
	public String toString() {
		// Minecraft prints the unlocalized name here, not the registry name.
		return field_77994_a + "x" + item + "@" + damage;
	}
}

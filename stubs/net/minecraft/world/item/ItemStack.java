// Stand-in for Minecraft 1.20.1 (not the game's code): a stack of items with a count and a tag.
package net.minecraft.world.item;

import java.util.Objects;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int n) {
		count = n;
	}

	public void m_41769_(int n) {
		count += n;
	}

	public void m_41774_(int n) {
		count -= n;
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public ItemStack m_41620_(int n) {
		if (m_41619_())
			return f_41583_;
		int k = Math.min(n, m_41613_());
		ItemStack s = m_41777_();
		s.m_41764_(k);
		m_41774_(k);
		return s;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack s = new ItemStack(item, count);
		s.tag = tag == null ? null : tag.m_6426_();
		return s;
	}

	public boolean m_41782_() {
		return !m_41619_() && tag != null && !tag.m_128456_();
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public ItemStack m_41714_(Component name) {
		if (name == null) {
			m_41787_();
			return this;
		}
		// Stores only the plain text, so styling and translation are lost, unlike the game, which
		// saves the full component as JSON.
		JsonObject json = new JsonObject();
		json.addProperty("text", name.getString());
		CompoundTag display = m_41784_().m_128469_("display");
		display.m_128359_("Name", json.toString());
		tag.m_128365_("display", display);
		return this;
	}

	public void m_41787_() {
		if (tag == null || !tag.m_128441_("display"))
			return;
		CompoundTag display = tag.m_128469_("display");
		display.m_128473_("Name");
		if (display.m_128456_())
			tag.m_128473_("display");
		if (tag.m_128456_())
			tag = null;
	}

	public boolean m_41788_() {
		return tag != null && tag.m_128469_("display").m_128441_("Name");
	}

	public Component m_41786_() {
		// A malformed Name throws here, while the game drops the Name and falls back to the item's
		// name.
		if (m_41788_())
			return Component.m_237113_(new JsonParser().parse(tag.m_128469_("display").m_128461_("Name")).getAsJsonObject().get("text").getAsString());
		return m_41720_().m_7626_(this);
	}

	public InteractionResult m_41661_(UseOnContext ctx) {
		return m_41720_().m_6225_(ctx);
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		// An empty tag counts as none here, unlike the game, which compares the raw tags so an
		// empty tag and no tag differ.
		return a.m_41720_() == b.m_41720_() && Objects.equals(a.m_41782_() ? a.tag : null, b.m_41782_() ? b.tag : null);
	}

	public CompoundTag m_41739_(CompoundTag t) {
		t.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
		t.m_128344_("Count", (byte) m_41613_());
		if (tag != null)
			t.m_128365_("tag", tag.m_6426_());
		return t;
	}

	public static ItemStack m_41712_(CompoundTag t) {
		Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id")));
		if (i == null)
			return f_41583_;
		ItemStack s = new ItemStack(i, t.m_128445_("Count"));
		if (t.m_128441_("tag"))
			s.tag = t.m_128469_("tag").m_6426_();
		return s;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}

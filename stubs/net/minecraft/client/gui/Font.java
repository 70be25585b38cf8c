// Stand-in for Minecraft 1.20.1 (not the game's code): a fixed-width font, 6 px a char, 9 px a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public final int f_92710_ = 9, lineHeight = 9;

	public record Line(String text) implements FormattedCharSequence {
	}

	public static String text(FormattedCharSequence s) {
		return s instanceof Line l ? l.text : "";
	}

	public int m_92895_(String s) {
		return s == null ? 0 : s.length() * 6;
	}

	public int width(String s) {
		return m_92895_(s);
	}

	/**
	 * Any sequence not made by this stub's split measures 0 wide here, while Minecraft measures
	 * its characters.
	 */
	public int m_92724_(FormattedCharSequence s) {
		return m_92895_(text(s));
	}

	public int width(FormattedCharSequence s) {
		return m_92724_(s);
	}

	public List<FormattedCharSequence> m_92923_(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> out = new ArrayList<>();
		int n = Math.max(1, maxWidth / 6);
		for (String para : text.getString().split("\n", -1)) {
			String line = "";
			for (String w : para.split(" ")) {
				String t = line.isEmpty() ? w : line + " " + w;
				if (t.length() <= n || line.isEmpty())
					line = t;
				else {
					out.add(new Line(line));
					line = w;
				}
				for (; line.length() > n; line = line.substring(n))
					out.add(new Line(line.substring(0, n)));
			}
			out.add(new Line(line));
		}
		return out;
	}

	public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
		return m_92923_(text, maxWidth);
	}
}

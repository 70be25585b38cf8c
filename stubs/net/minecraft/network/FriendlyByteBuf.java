// Stand-in for Minecraft 1.20.1 (not the game's code): byte buffer with the game's encodings (var-int, UTF-8 with length, packed BlockPos).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
	public FriendlyByteBuf(ByteBuf src) {
		super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
		// Copies the readable bytes of src, while the game's buffer wraps src, so its reads and
		// writes move src itself.
		writeBytes(src, src.readerIndex(), src.readableBytes());
	}

	public FriendlyByteBuf m_130130_(int v) {
		while ((v & -128) != 0) {
			writeByte(v & 127 | 128);
			v >>>= 7;
		}
		writeByte(v);
		return this;
	}

	public int m_130242_() {
		int v = 0, i = 0;
		byte b;
		do {
			b = readByte();
			v |= (b & 127) << i++ * 7;
			if (i > 5)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return v;
	}

	public FriendlyByteBuf m_130072_(String s, int max) {
		// Throws IllegalArgumentException and checks no encoded byte length, where the game throws
		// EncoderException.
		if (s.length() > max)
			throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + max + ")");
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(b.length);
		writeBytes(b);
		return this;
	}

	public String m_130136_(int max) {
		int n = m_130242_();
		if (n > max * 3)
			throw new IllegalArgumentException("The received encoded string buffer length is longer than maximum allowed (" + n + " > " + max * 3 + ")");
		String s = toString(readerIndex(), n, StandardCharsets.UTF_8);
		readerIndex(readerIndex() + n);
		if (s.length() > max)
			throw new IllegalArgumentException("The received string length is longer than maximum allowed (" + s.length() + " > " + max + ")");
		return s;
	}

	public FriendlyByteBuf m_130064_(BlockPos p) {
		writeLong(p.m_121878_());
		return this;
	}

	public BlockPos m_130135_() {
		return BlockPos.m_122022_(readLong());
	}

}

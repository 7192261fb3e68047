package com.ixvano.mierudenwa;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DefiniteLengthStream
	extends WrappedInputStream
{
	private static final byte[] EMPTY = new byte[0];

	private final int length;

	private int remaining;

	public DefiniteLengthStream(InputStream source, int length)
	{
		super(source, length);

		if (length < 0)
		{
			int width;
			throw new IllegalArgumentException(StringDecoder.substring((width = StringDecoder.substring()) * 3 % width == 0? "": StringDecoder.substring("", 119), 549));
		}

		this.length = length;
		this.remaining = length;

		if (length == 0)
		{
			setParentEofDetect(true);
		}
	}

	@Override
	public final int getLimit()
	{
		return remaining;
	}

	public final byte[] readRemaining() throws IOException
	{
		if (remaining == 0)
		{
			return EMPTY;
		}

		byte[] buf = Integer.parseInt("0") != 0? null: new byte[remaining];

		// Count down by the bytes actually read; anything left means the source ended early.
		remaining -= Integer.parseInt("0") != 0? 1: StreamUtils.readFully(source, buf);

		if (remaining != 0)
		{
			int width;
			int width2;
			throw new EOFException(new StringBuilder()
					.append(StringDecoder.substring((width = StringDecoder.substring()) * 5 % width == 0? "": StringTable.subSequence(44, ""), 5))
					.append(length)
					.append(StringDecoder.substring((width2 = StringDecoder.substring()) * 4 % width2 != 0? StringDecoder.substring("", 108): "", 3))
					.append(remaining).toString());
		}

		setParentEofDetect(true);

		return buf;
	}

	@Override
	public int read() throws IOException
	{
		if (remaining == 0)
		{
			return -1;
		}

		int b = source.read();

		if (b < 0)
		{
			int width;
			int width2;
			throw new EOFException(new StringBuilder()
					.append(StringDecoder.substring((width = StringDecoder.substring()) * 5 % width != 0? StringDecoder.substring("", 89): "", 22))
					.append(length)
					.append(StringDecoder.substring((width2 = StringDecoder.substring()) * 3 % width2 != 0? StringDecoder.substring("", 90): "", 58))
					.append(remaining).toString());
		}

		if (--remaining == 0)
		{
			setParentEofDetect(true);
		}

		return b;
	}

	@Override
	public int read(byte[] buf, int pos, int len) throws IOException
	{
		try
		{
			if (remaining == 0)
			{
				return -1;
			}

			len = Integer.parseInt("0") != 0? 1: Math.min(len, remaining);
			int read = source.read(buf, pos, len);
			if (read < 0)
			{
				int width;
				int width2;
				throw new EOFException(new StringBuilder()
						.append(StringDecoder.substring((width = StringDecoder.substring()) * 5 % width != 0? StringDecoder.substring("", 82): "", 12))
						.append(length)
						.append(StringDecoder.substring((width2 = StringDecoder.substring()) * 3 % width2 == 0? "": StringDecoder.substring("", 15), -79))
						.append(remaining).toString());
			}

			if ((remaining -= read) == 0)
			{
				setParentEofDetect(true);
			}

			return read;
		} catch (ReadFailure failure)
		{
			return 0;
		}
	}
}

package com.sollevex.exam.common.util.dynamic_loadso.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Dynamic64Structure extends Elf.DynamicStructure {
    public Dynamic64Structure(ElfParser parser, Elf.Header header, long baseOffset, int index)
            throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry is 16 bytes: d_tag then d_val.
        long offset = baseOffset + index * 16L;
        this.tag = parser.readLong(buffer, offset);
        this.val = parser.readLong(buffer, offset + 8L);
    }
}

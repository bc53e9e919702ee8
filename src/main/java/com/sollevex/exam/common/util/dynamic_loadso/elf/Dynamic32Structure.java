package com.sollevex.exam.common.util.dynamic_loadso.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Dynamic32Structure extends Elf.DynamicStructure {
    public Dynamic32Structure(ElfParser parser, Elf.Header header, long baseOffset, int index)
            throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry is 8 bytes: d_tag then d_val.
        long offset = baseOffset + index * 8L;
        this.tag = parser.readWord(buffer, offset);
        this.val = parser.readWord(buffer, offset + 4L);
    }
}

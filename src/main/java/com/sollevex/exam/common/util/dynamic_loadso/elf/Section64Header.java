package com.sollevex.exam.common.util.dynamic_loadso.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Section64Header extends Elf.SectionHeader {
    public Section64Header(ElfParser parser, Elf.Header header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // In the 64-byte header, flags, addr, offset and size are eight bytes wide, so the
        // four-byte sh_info lands at 44, after sh_link at 40.
        this.info = parser.readWord(buffer, header.shoff + (long) index * header.shentsize + 44L);
    }
}

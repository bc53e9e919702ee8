package com.sollevex.exam.common.util.dynamic_loadso.elf;

import java.io.IOException;

/**
 * The parts of an ELF file this package reads: the file header, program headers, section headers
 * and entries of the dynamic section.
 */
public interface Elf {

    abstract class Header {
        public boolean bigEndian;
        /** e_type (relocatable, executable, shared object, ...). */
        public int type;
        public long phoff;
        public long shoff;
        public int phentsize;
        public int phnum;
        public int shentsize;
        public int shnum;
        public int shstrndx;

        public abstract SectionHeader getSectionHeader(int index) throws IOException;

        public abstract ProgramHeader getProgramHeader(long index) throws IOException;

        public abstract DynamicStructure getDynamicStructure(long baseOffset, int index)
                throws IOException;
    }

    abstract class ProgramHeader {
        /** p_type, p_offset, p_vaddr and p_memsz of one segment. */
        public long type;
        public long offset;
        public long vaddr;
        public long memsz;
    }

    abstract class SectionHeader {
        /** sh_info of one section. */
        public long info;
    }

    abstract class DynamicStructure {
        /** d_tag and d_val (or d_ptr) of one dynamic section entry. */
        public long tag;
        public long val;
    }
}

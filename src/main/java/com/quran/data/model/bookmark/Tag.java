package com.quran.data.model.bookmark;

/** A named tag that bookmarks can carry. */
public final class Tag {
    public final long id;
    public final String name;

    public Tag(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Tag(id=" + id + ", name=" + name + ")";
    }
}

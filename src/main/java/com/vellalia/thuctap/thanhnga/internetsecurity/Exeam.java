/*
 * Pair of a Contentweb row's title and content, both fixed at construction; only the title is
 * readable.
 */
package com.vellalia.thuctap.thanhnga.internetsecurity;

/** One Contentweb row. */
public class Exeam {
    private String title;
    private String content;

    public Exeam(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }
}

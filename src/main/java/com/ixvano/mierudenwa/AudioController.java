/*
 * Loads all ErrorWord patterns once at construction and rewrites text by applying each one as a
 * regular-expression replacement, in list order.
 */
package com.ixvano.mierudenwa;

import java.util.List;

public class AudioController {

    private List<ErrorWord> patterns;

    public AudioController() {
        this.patterns = new ErrorWordCorrectionDao().findAll();
    }

    public String applyReplacements(String text) {

        if(text == null || patterns == null) return "";

        for (ErrorWord correctionPattern : patterns) {
            // getName is a regex and getPath a replacement string, so $ and backslashes in it are
            // special. Later patterns see the output of earlier ones.
            text = text.replaceAll(correctionPattern.getName(), correctionPattern.getPath());
        }

        return text;
    }

}

package com.norsalix.forall.magicframe.model;

/**
 * One intro page: its logo, title and message string, and its step image.
 */
public class ModelIntro {
    /**
     * Android resource ids rather than values: the logo and step images, and the title and message
     * strings.
     */
    int logo, title, message, step;

    public ModelIntro(int logo, int title, int message, int step) {
        this.logo = logo;
        this.title = title;
        this.message = message;
        this.step = step;
    }

    public int getLogo() {
        return logo;
    }

    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    public int getStep() {
        return step;
    }
}

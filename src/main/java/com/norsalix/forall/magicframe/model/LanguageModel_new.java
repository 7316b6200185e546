/*
 * Plain public-field holder for a language code, its name and an int drawRes, filled in by the
 * constructor.
 */
package com.norsalix.forall.magicframe.model;

public class LanguageModel_new {
    public String lan_code,lan_name;
    public int drawRes;

    public LanguageModel_new(String lan_code, String lan_name, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.drawRes = drawRes;
    }
}

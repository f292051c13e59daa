/*
 * Splits a raw content string into text and a voice URL through HHMediaUtils.splitInfo, then, when
 * no voice URL is found, prepends the title to the text and clears the title.
 */
package pacs.app.galmenix.com.conslulation.detail.model;

import android.text.TextUtils;

import pacs.app.galmenix.com.media.HHMediaUtils;
import pacs.app.galmenix.com.media.HHTextVoice;

public class HHContentInfo {
    public String content;
    public String voiceUrl;
    public String title;

    public HHContentInfo(String content, String title) {
        this.title = title;

        HHTextVoice textVoice = HHMediaUtils.splitInfo(content);
        this.content = textVoice.text;
        this.voiceUrl = textVoice.url;
        // Without a voice clip, the title is folded into the text content
        if (TextUtils.isEmpty(this.voiceUrl)) {
            // Example: title "A" and text "B" with no voice give content "AB" and title "", and
            // the header adapter then shows an empty title above the text.
            this.content = this.title + this.content;
            this.title = "";
        }
    }

    public boolean haveContent() {
        return !TextUtils.isEmpty(this.content);
    }

    public boolean haveVoice() {
        return !TextUtils.isEmpty(this.voiceUrl);
    }
}

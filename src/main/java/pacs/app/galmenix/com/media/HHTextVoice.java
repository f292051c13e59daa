/*
 * Holds the text and media url split out of one combined string.
 */
package pacs.app.galmenix.com.media;

/**
 * 说明：影像详情语音文字的model
 */
public class HHTextVoice {
    public String text;
    public String url;
}

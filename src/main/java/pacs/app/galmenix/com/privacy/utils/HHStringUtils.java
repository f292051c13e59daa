package pacs.app.galmenix.com.privacy.utils;

/**
 * String helpers of the privacy module, as in hhsdk's HHStringUtils (formatHtml, createLinkString).
 */
public class HHStringUtils extends app.galmenix.com.hhsdk.utils.HHStringUtils {
}

package pacs.app.galmenix.com.privacy.utils;

/**
 * 隐私模块用的字符串工具，同 hhsdk 的 HHStringUtils（formatHtml、createLinkString）。
 */
public class HHStringUtils extends app.galmenix.com.hhsdk.utils.HHStringUtils {
}

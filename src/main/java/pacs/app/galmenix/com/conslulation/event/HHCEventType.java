/*
 * Enumerates the kinds of event on the consultation detail screen; ordinals follow declaration
 * order, so inserting a constant shifts the ones after it.
 */
package pacs.app.galmenix.com.conslulation.event;

/**
 * Event types in the consultation detail
 */
public enum HHCEventType {
    None, AutoRefresh, REJECT_wmp, Resubmit, DoctorAsk, Pay, Cancel, Edit, More, Print, Fapiao, Change, Feedback,
    EAddSup, AddSup, Refuse, Invite, Discuss, DiscussSendSuccess, Reply, MDT_REPLY, MDT_REPLY_ASK, MdtNewMessage,
    Accept_Shuzhong, VideoMore, StartVideo, SetTime, Visit_Confirm, Group, Dicom, Pathology, Meter, HisInfo
}

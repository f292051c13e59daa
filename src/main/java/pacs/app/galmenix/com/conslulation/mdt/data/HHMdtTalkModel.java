package pacs.app.galmenix.com.conslulation.mdt.data;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHOrderAskModel;

/**
 * MDT 讨论记录
 */
public class HHMdtTalkModel {
    public ArrayList<HHOrderAskModel> orderaskList;
}

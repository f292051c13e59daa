/*
 * Discussion messages parsed by Gson; orderaskList stays null if the reply omits it.
 */
package pacs.app.galmenix.com.conslulation.mdt.data;

import java.util.ArrayList;

import pacs.app.galmenix.com.conslulation.model.HHOrderAskModel;

/**
 * MDT discussion record
 */
public class HHMdtTalkModel {
    public ArrayList<HHOrderAskModel> orderaskList;
}

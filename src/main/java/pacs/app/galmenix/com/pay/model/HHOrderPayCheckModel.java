package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

/**
 * 支付前核对后的订单（应付金额和支付参数）。
 */
public class HHOrderPayCheckModel implements Serializable {
    public HHConsulationModel order;
}

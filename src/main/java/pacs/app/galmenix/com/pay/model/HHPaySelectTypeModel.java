package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

public class HHPaySelectTypeModel implements Serializable {
    public String pay_url;
}

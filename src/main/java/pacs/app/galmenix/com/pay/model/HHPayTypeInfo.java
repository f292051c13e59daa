package pacs.app.galmenix.com.pay.model;

import java.io.Serializable;

public class HHPayTypeInfo implements Serializable {
    public String pay_code;
    public String icon_url;
}

package pacs.app.galmenix.com.conslulation.constants;

public class HHFuncIds {
}

package pacs.app.hhmedic.com.conslulation.constants;

public class HHContentType {
}

package pacs.app.galmenix.com;

/**
 * Data-binding variable ids (an Android build generates this class), as in DataBinderMapperImpl's table.
 */
public class BR {
  public static final int _all = 0;
  public static final int context = 1;
  public static final int headerModel = 2;
  public static final int hideEndText = 3;
  public static final int loadingModel = 4;
  public static final int loginModel = 5;
  public static final int mainContext = 6;
  public static final int model = 7;
  public static final int paramModel = 8;
  public static final int patient = 9;
  public static final int patientViewModel = 10;
  public static final int textViewModel = 11;
  public static final int typeViewModel = 12;
  public static final int viewModel = 13;
  public static final int vm = 14;
}

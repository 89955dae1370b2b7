package com.google.android.gms.plus;

public final class R
{
  private R()
  {
  }

  public static final class drawable
  {
    public static final int ic_plusone_standard_off_client = 0x7f0801e3;
    public static final int ic_plusone_small_off_client = 0x7f0801e2;
    public static final int ic_plusone_medium_off_client = 0x7f0801e1;
    public static final int ic_plusone_tall_off_client = 0x7f0801e4;

    private drawable()
    {
    }
  }
}

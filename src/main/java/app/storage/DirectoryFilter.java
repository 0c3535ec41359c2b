package app.storage;

import java.io.File;
import java.io.FilenameFilter;

public final class DirectoryFilter
  implements FilenameFilter
{
  @Override
  public final boolean accept(File dir, String name)
  {
    return new File(dir, name).isDirectory();
  }
}

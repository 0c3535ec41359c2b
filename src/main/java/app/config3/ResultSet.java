package app.config3;

import java.util.ArrayList;

public final class ResultSet {

    public final ArrayList items = new ArrayList<>();
    public final ArrayList entries = new ArrayList<>();
    public final ArrayList groups = new ArrayList<>();
    public final ArrayList tags = new ArrayList<>();

    public String name;
    public String value;
    public String description;
    public String label;

}

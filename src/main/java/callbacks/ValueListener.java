package callbacks;

public interface ValueListener
{
    void onIndex(int number);
    
    void onName(String name);
}

package app.command;

public interface CommandHandler {

    String getName();

    boolean handle(String command);

    void reset();


}

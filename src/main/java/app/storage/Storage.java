package app.storage;

public interface Storage {

    boolean isReady();

    HttpServer.Response getBase();

}

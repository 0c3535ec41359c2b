package app.lifecycle3;

public interface Controller {

    void start();
    void stop();
    void release();

}

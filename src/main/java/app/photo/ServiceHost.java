package app.photo;

/** The photo service that the take, pick and status commands drive (they cast it to ImagePicker). */
public interface ServiceHost {
}

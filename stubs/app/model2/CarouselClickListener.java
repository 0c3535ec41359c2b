// Stand-in for the crash reporter's report model (Firebase Crashlytics is not served here): the abstract
// parts that the copied value classes in app/model2 (Span, Lease, Itinerary) extend, with the getters they implement.
package app.model2;

public abstract class CarouselClickListener {

    public abstract static class Record {

        public abstract static class Entry {

            public abstract static class Content {

                public abstract static class Parts {

                    /** A loaded binary image: its start and end address, its name and its id. */
                    public abstract static class SpanData {
                        public abstract long getStart();

                        public abstract long getEnd();

                        public abstract String getLabel();

                        public abstract String getTag();

                        public abstract static class Builder {
                        }
                    }

                    /** A signal: its name, its code and its address. */
                    public abstract static class LeaseData {
                        public abstract String getHost();

                        public abstract String getPath();

                        public abstract long getExpiry();

                        public abstract static class Builder {
                        }
                    }

                    /** An exception: its type, reason, frames, cause and the number of causes left out. */
                    public abstract static class ItineraryData {
                        public abstract String getTitle();

                        public abstract String getSubtitle();

                        public abstract CarouselChangeListener<ItemGroup.Item> getItems();

                        public abstract ItineraryData getParent();

                        public abstract int getCount();

                        public abstract static class Builder {
                        }
                    }

                    public abstract static class ItemGroup {

                        /** One frame of a stack. */
                        public abstract static class Item {
                        }
                    }
                }
            }
        }
    }
}

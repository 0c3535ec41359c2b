// Stand-in for the crash reporter's report model (Firebase Crashlytics is not served here): the abstract
// parts that the copied value classes in app/model2 (NamedLabel, SensorReading, ValueEntry, ScheduledEvent)
// extend, with the getters they implement.
package report;

import app.model2.CarouselChangeListener;

public abstract class Report {

    public abstract static class Event {

        /** A log line of an event. */
        public abstract static class Label {
            public abstract String getText();

            public abstract static class LabelBuilder {
            }
        }

        /** The device's state at an event. */
        public abstract static class Reading {
            public abstract Double getValue();

            public abstract int getChannel();

            public abstract boolean isEnabled();

            public abstract int getMode();

            public abstract long getStartTime();

            public abstract long getEndTime();

            public abstract static class ReadingBuilder {
            }
        }

        public abstract static class Section {

            public abstract static class Details {

                /** A thread: its name, importance and frames. */
                public abstract static class Entry {
                    public abstract String getName();

                    public abstract int getKind();

                    public abstract CarouselChangeListener<Item> getItems();

                    public abstract static class EntryBuilder {
                    }

                    /** A stack frame: its address, symbol, file, offset and importance. */
                    public abstract static class Item {
                        public abstract long getId();

                        public abstract String getTitle();

                        public abstract String getDetail();

                        public abstract long getTimestamp();

                        public abstract int getPriority();

                        public abstract static class ItemBuilder {
                        }
                    }
                }
            }
        }
    }
}

package se.synenia.media.reader.ads;

public class AdsManager {
}

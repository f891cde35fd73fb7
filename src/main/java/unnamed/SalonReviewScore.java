/*
 * Holds a review score: a type name plus a nested Score that carries five Double values. Both
 * classes compare by value over their data fields. Both cache their hash and string forms in
 * transient volatile fields after first use. The caches are never reset, so the data fields must
 * not change after hashCode or toString has run, or the cached results stop matching.
 */
package unnamed;

public class SalonReviewScore implements ModelContract.Model {
    /**
     * These three fields are lazy caches. They are left out of serialization by transient and are
     * not used by equals or hashCode.
     */
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean cachedHashComputed;
    public String typename;
    public Score score;

    public SalonReviewScore(String typename, Score score) {
        this.typename = typename;
        this.score = score;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SalonReviewScore)) {
            return false;
        }
        SalonReviewScore salonReviewScore = (SalonReviewScore) obj;
        // A null field is equal only to another null field, and the cache fields are ignored.
        if ((this.typename == null ? salonReviewScore.typename == null : this.typename.equals(salonReviewScore.typename)) && (this.score == null ? salonReviewScore.score == null : this.score.equals(salonReviewScore.score))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.cachedHashComputed) {
            // Combines the fields by multiplying by 1000003 with int wraparound. For example, with
            // both fields null the hash is (0 ^ 1000003) * 1000003 ^ 0.
            this.cachedHash = (((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003) ^ (this.score == null ? 0 : this.score.hashCode());
            // The flag, not a zero hash, marks the cache as filled, so a real hash of 0 is still
            // cached. Threads that race here compute the same value from the same fields.
            this.cachedHashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        // Built once. The score part comes from Score.toString, which keeps its own cache.
        if (this.cachedString == null) {
            this.cachedString = "SalonReviewScore{__typename=" + this.typename + ", score=" + this.score + "}";
        }
        return this.cachedString;
    }

    /**
     * Nested value type. Its Double fields compare with Double.equals, so NaN equals NaN and 0.0
     * differs from -0.0.
     */
    public static class Score {
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean cachedHashComputed;
        public String typename;
        public Double evaluation;
        public Double skillScore;
        public Double serviceScore;
        public Double atmosphereScore;
        public Double stars;

        public Score(String typename, Double evaluation, Double skillScore, Double serviceScore, Double atmosphereScore, Double stars) {
            this.typename = typename;
            this.evaluation = evaluation;
            this.skillScore = skillScore;
            this.serviceScore = serviceScore;
            this.atmosphereScore = atmosphereScore;
            this.stars = stars;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Score)) {
                return false;
            }
            Score score = (Score) obj;
            if ((this.typename == null ? score.typename == null : this.typename.equals(score.typename)) && (this.evaluation == null ? score.evaluation == null : this.evaluation.equals(score.evaluation)) && (this.skillScore == null ? score.skillScore == null : this.skillScore.equals(score.skillScore)) && (this.serviceScore == null ? score.serviceScore == null : this.serviceScore.equals(score.serviceScore)) && (this.atmosphereScore == null ? score.atmosphereScore == null : this.atmosphereScore.equals(score.atmosphereScore)) && (this.stars == null ? score.stars == null : this.stars.equals(score.stars))) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.cachedHashComputed) {
                // Applies the same multiply-and-xor step across all six fields in declaration
                // order. A null field contributes 0 at its step.
                this.cachedHash = (((((((((((this.typename == null ? 0 : this.typename.hashCode()) ^ 1000003) * 1000003) ^ (this.evaluation == null ? 0 : this.evaluation.hashCode())) * 1000003) ^ (this.skillScore == null ? 0 : this.skillScore.hashCode())) * 1000003) ^ (this.serviceScore == null ? 0 : this.serviceScore.hashCode())) * 1000003) ^ (this.atmosphereScore == null ? 0 : this.atmosphereScore.hashCode())) * 1000003) ^ (this.stars == null ? 0 : this.stars.hashCode());
                this.cachedHashComputed = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // The typename is labelled __typename, matching its JSON name.
                this.cachedString = "Score{__typename=" + this.typename + ", evaluation=" + this.evaluation + ", skillScore=" + this.skillScore + ", serviceScore=" + this.serviceScore + ", atmosphereScore=" + this.atmosphereScore + ", stars=" + this.stars + "}";
            }
            return this.cachedString;
        }
    }
}

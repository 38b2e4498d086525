// Stand-in for androidx.work's WorkDatabase (a Room database); the code only names the type.
package androidx.work.impl;

public abstract class WorkDatabase {
}

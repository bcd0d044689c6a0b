// Stand-in for a serialization channel type.
package zd;

public class h {}

/*
 * Holds an agent record read from JSON and lets it travel between Android components as a
 * Parcelable. Each nested type writes its own fields in a fixed order, and the matching Creator
 * class at the bottom reads them back in that same order, so a writer and its reader must always
 * change together. Each nullable child is preceded by an int presence flag, and each list by its
 * length, so the reader knows how much data follows. The outer writeToParcel hands off to the
 * Section, PhotoCLK and Agency writers, and AgentRecordCreator calls their CREATORs in the same
 * sequence.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import pl.zalvelor.model.Gender

/**
 * Six fields have defaults, which JSON parsing falls back on when their keys are absent; sections,
 * photo and agency have none and must always be passed, though photo may be null.
 */
@JsonClass(generateAdapter = true)
data class AgentRecordPrimary(
    val id: Int = 0,
    val name: String = "",
    val surname: String = "",
    val isProfessional: Boolean = false,
    val gender: Gender = Gender.male,
    val positionsInAgency: String = "",
    val sections:List<AgentRecordPrimary.Section>,
    val photo: PhotoCLK?,
    val agency: AgentRecordPrimary.Agency

):Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor; every nested type does the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel layout: id, name, surname, the professional flag, gender,
     * positions, the section count and sections, the photo flag and photo, then agency. Reordering
     * one side without the other shifts every later read in AgentRecordCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(id)
            writeString(name)
            writeString(surname)
            // Stored as an int; the reader turns any non-zero value back into true.
            writeInt(if (isProfessional) 1 else 0)
            // The constant's name is written so the reader can restore it with Gender.valueOf,
            // which throws if no constant has that name any more.
            writeString(gender.name)
            writeString(positionsInAgency)
            // The count goes first so the reader loops exactly that many times; an empty list
            // writes only 0.
            writeInt(sections.size)
            sections.forEach{
                it.writeToParcel(this, flags)
            }

            // 0 marks a missing photo, 1 a photo that follows
            if(photo == null){
                writeInt(0)
            }else{
                writeInt(1)
                photo.writeToParcel(this, flags)
            }

            // Agency is non-null, so it is written with no presence flag and is always the last
            // block read.
            agency.writeToParcel(this, flags)
        }
    }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AgentRecordPrimary> = AgentRecordCreator()
        }


        @JsonClass(generateAdapter = true)
        data class Section(val title: String = "", val content: List<String>) :  Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The title is read back with a non-null assertion, and writeStringList stores the
             * length before the strings so createStringArrayList can rebuild the list.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel){
                    writeString(title)
                    writeStringList(content)
                }
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Section> = SectionCreator()
            }
        }

        @JsonClass(generateAdapter = true)
        data class Agency(val name: String = "", val address: String = "", val photo: Agency.Photo? = null) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel){
                    writeString(name)
                    writeString(address)

                    // Uses the same 0/1 presence flag as the agent photo; AgencyCreator reads the
                    // flag before deciding whether to call the Photo reader.
                    if(photo == null){
                        writeInt(0)
                    }else{
                        writeInt(1)
                        photo.writeToParcel(this, flags)
                    }

                }
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Agency> = AgencyCreator()
            }

            @JsonClass(generateAdapter = true)
            data class Photo(val urls: Urls?) : Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel){
                        // A flag of 0 means no urls; 1 means a Urls block follows, which
                        // AgencyPhotoCreator reads only in that case.
                        if(urls == null){
                            writeInt(0)
                        }else{
                            writeInt(1)
                            urls.writeToParcel(this, flags)
                        }
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Photo> = AgencyPhotoCreator()
                }

                @JsonClass(generateAdapter = true)
                data class Urls(
                    val c: String? = "",
                    val m: String? = "",
                    val l: String? = ""

                    ) : Parcelable {
                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * All three strings are written even when null; Parcel keeps the nulls, and
                     * AgencyPhotoUrlsCreator reads them back in the same c, m, l order without
                     * assertions.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        with(parcel){
                            writeString(c)
                            writeString(m)
                            writeString(l)
                        }
                    }

                    companion object {
                        @JvmField val CREATOR: Parcelable.Creator<Urls> = AgencyPhotoUrlsCreator()
                    }
                }
            }
        }


        @JsonClass(generateAdapter = true)
        data class PhotoCLK(val urls: Urls?): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel){
                    // The same presence flag scheme as Agency.Photo, read back by PhotoCLKCreator.
                    if(urls == null){
                        writeInt(0)
                    }else{
                        writeInt(1)
                        urls.writeToParcel(this, flags)
                    }
                }
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<PhotoCLK> = PhotoCLKCreator()
            }

            @JsonClass(generateAdapter = true)
            data class Urls(
                val c: String? = "",
                val l: String? = "",
                val k: String? = ""

            ) : Parcelable {
                // The agent bindings read the large photo as originalUrl.
                @JvmField val originalUrl: String? = l

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Only c, l and k go into the parcel; originalUrl is a body property, so it is
                 * never written and is recomputed from l when the reader calls the constructor.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    with(parcel){
                        writeString(c)
                        writeString(l)
                        writeString(k)
                    }
                }

                companion object {
                    @JvmField val CREATOR: Parcelable.Creator<Urls> = PhotoCLKUrlsCreator()
                }
            }
        }

    class AgentRecordCreator(): Parcelable.Creator<AgentRecordPrimary>{
        /**
         * Mirrors AgentRecordPrimary.writeToParcel step by step. The non-null assertions hold
         * because those strings are written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): AgentRecordPrimary {
            with(parcel){
                val id = readInt()
                val name = readString()!!
                val surname = readString()!!
                val isProfessional = readInt() != 0
                val gender = Gender.valueOf(readString()!!)
                val positionsInAgency = readString()!!
                val sections: List<AgentRecordPrimary.Section>
                    val size = readInt()
                    // Presized with the count just read; a count of 0 reads no sections and leaves
                    // the list empty.
                    val list = ArrayList<AgentRecordPrimary.Section>(size)
                    for (item in 0 until size){
                        list.add(AgentRecordPrimary.Section.CREATOR.createFromParcel(this))
                    }
                    sections = list

                // Reads the presence flag first: 0 gives a null photo, and any other value reads a
                // PhotoCLK block.
                val photo = if(readInt() == 0) null else AgentRecordPrimary.PhotoCLK.CREATOR.createFromParcel(this)
                // Agency comes last and has no flag, matching the writer.
                val agency = AgentRecordPrimary.Agency.CREATOR.createFromParcel(this)
                return AgentRecordPrimary(id, name, surname, isProfessional, gender, positionsInAgency, sections, photo, agency)
            }
        }

        /**
         * Parcel calls this when rebuilding arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AgentRecordPrimary?> {
            return arrayOfNulls<AgentRecordPrimary?>(size)
        }
    }

    class SectionCreator(): Parcelable.Creator<AgentRecordPrimary.Section>{
        override fun createFromParcel(parcel: Parcel): AgentRecordPrimary.Section {
            val title = parcel.readString()!!
            // Rebuilds the list from the length-prefixed strings that writeStringList wrote.
            val content = parcel.createStringArrayList()!!
            return AgentRecordPrimary.Section(title, content)
        }
        override fun newArray(size: Int): Array<AgentRecordPrimary.Section?> {
            return arrayOfNulls<AgentRecordPrimary.Section?>(size)
        }
    }

    class AgencyCreator(): Parcelable.Creator<AgentRecordPrimary.Agency>{
        override fun createFromParcel(parcel: Parcel): AgentRecordPrimary.Agency {
            val name = parcel.readString()!!
            val address = parcel.readString()!!
            // A 0 flag yields an agency without a photo; otherwise the Photo block written after
            // the flag is read.
            val photo = if (parcel.readInt()==0) null else AgentRecordPrimary.Agency.Photo.CREATOR.createFromParcel(parcel)
            return AgentRecordPrimary.Agency(name, address, photo)
        }

        override fun newArray(size: Int): Array<AgentRecordPrimary.Agency?> {
            return arrayOfNulls(size)
        }
    }

    class AgencyPhotoCreator(): Parcelable.Creator<AgentRecordPrimary.Agency.Photo>{
        override fun createFromParcel(parcel: Parcel): AgentRecordPrimary.Agency.Photo {
            // A 0 flag leaves urls null, matching Photo.writeToParcel.
            val urls = if(parcel.readInt() == 0) null else AgentRecordPrimary.Agency.Photo.Urls.CREATOR.createFromParcel(parcel)
            return AgentRecordPrimary.Agency.Photo(urls)
        }

        override fun newArray(size: Int): Array<AgentRecordPrimary.Agency.Photo?> {
            return arrayOfNulls<AgentRecordPrimary.Agency.Photo?>(size)
        }
    }

    class AgencyPhotoUrlsCreator: Parcelable.Creator<AgentRecordPrimary.Agency.Photo.Urls>{
        override fun createFromParcel(parcel: Parcel): AgentRecordPrimary.Agency.Photo.Urls {
            // Reads in the c, m, l order written by Agency.Photo.Urls.writeToParcel; any null
            // comes back as null.
            val c = parcel.readString()
            val m = parcel.readString()
            val l = parcel.readString()
            return AgentRecordPrimary.Agency.Photo.Urls(c, m, l)
        }

        override fun newArray(size: Int): Array<AgentRecordPrimary.Agency.Photo.Urls?> {
            return arrayOfNulls<AgentRecordPrimary.Agency.Photo.Urls?>(size)
        }
    }

        class PhotoCLKCreator(): Parcelable.Creator<PhotoCLK>{
            override fun createFromParcel(parcel: Parcel): PhotoCLK {
                // A 0 flag yields a photo with null urls.
                val urls = if(parcel.readInt() == 0) null else AgentRecordPrimary.PhotoCLK.Urls.CREATOR.createFromParcel(parcel)
                return PhotoCLK(urls)
            }

            override fun newArray(size: Int): Array<AgentRecordPrimary.PhotoCLK?> {
                return arrayOfNulls<AgentRecordPrimary.PhotoCLK?>(size)
            }
        }


        class PhotoCLKUrlsCreator: Parcelable.Creator<AgentRecordPrimary.PhotoCLK.Urls>{
            override fun createFromParcel(parcel: Parcel): AgentRecordPrimary.PhotoCLK.Urls {
                val c = parcel.readString()
                val l = parcel.readString()
                val k = parcel.readString()
                // Passing l to the constructor also sets originalUrl, which is not in the parcel.
                return AgentRecordPrimary.PhotoCLK.Urls(c, l, k)
            }

            override fun newArray(size: Int): Array<AgentRecordPrimary.PhotoCLK.Urls?> {
                return arrayOfNulls<AgentRecordPrimary.PhotoCLK.Urls?>(size)
            }
        }




}
